package com.prilabex.libaimusic.entities;

/**
 * Gson binds these fields by their exact names, including the capitals. Renaming one changes which
 * key it reads.
 */
public class AuthEntity {

    public User AssumedRoleUser;
    public Trunk Credentials;

    public static class User {
        public String AssumedRoleId;
        public String Trn;
    }

    public static class Trunk {
        public String AccessKeyId;
        public String SecretAccessKey;
        public String CurrentTime;
        public String ExpiredTime;
        public String SessionToken;
        public String realName;
        public String idNum;

        /**
         * The credential cache in BeltaRaCopyrightManager parses this with the pattern
         * yyyy-MM-dd'T'HH:mm:ssZ.
         */
        public String getExpiredTime() {
            return ExpiredTime;
        }
    }
}
