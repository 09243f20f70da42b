// Stand-in for the vivo union SDK (payment and sign-in), which no registry here serves.
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
    void process(List orderResultInfos);
}
