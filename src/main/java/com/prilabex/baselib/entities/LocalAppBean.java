/*
 * Holds an app's display name, package name and install date, all as text.
 */
package com.prilabex.baselib.entities;

public class LocalAppBean {
    public LocalAppBean(String appName, String packageName, String installTime) {
        this.appName = appName;
        this.packageName = packageName;
        // Assigns without this., which works because the field InstallTime differs in case from
        // the parameter installTime.
        InstallTime = installTime;
    }

    //应用名
    public String appName;
    //包名
    public String packageName;
    //安装日期
    public String InstallTime;


}
