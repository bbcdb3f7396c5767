/*
 * Holds one permission entry: an id, a display name and a reminder text; each constructor leaves
 * the fields it does not take at their defaults.
 */
package com.prilabex.baselib.entities;

public class PermissionSetEntity {
    //相册权限
    public static final int ID_ALBUM = 1;
    //麦克风权限
    public static final int ID_MIC = 2;
    public static final int ID_ANIMAL = 3;
    //其它权限
    public static final int ID_OTHER = 10;

    public int id;

    public String name;

    public String remind;

    //需要授权的
    public PermissionSetEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    //默认权限描述
    public PermissionSetEntity(String name, String remind) {
        // id stays 0 here, which matches none of the ID_ constants.
        this.name = name;
        this.remind = remind;
    }

    //默认权限描述
    public PermissionSetEntity(int id,String name, String remind) {
        this.id = id;
        this.name = name;
        this.remind = remind;
    }
}
