// Stand-in for the maker's common library, which is not to be had: a plain Application.
package com.wonder.common;

import android.app.Application;

public class BaseApplication extends Application {
}
