/*
 * Holds a server status reply: a message string and an android block of six int fields, which are
 * live and force-live version numbers for client and company plus client and company values. Both
 * classes are plain getter/setter holders with no checks.
 */
package com.dravemex.syannahlibrary.model;

import java.io.Serializable;

/**
 * Serializable, including the inner AndroidClass.
 */
public class ResponseServerStatus implements Serializable {

    /**
     * Package-private, so same-package classes can reach it without the getter.
     */
    String message;
    /**
     * Null until setAndroid is called or a parser fills it.
     */
    private AndroidClass android;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public AndroidClass getAndroid() {
        return android;
    }

    public void setAndroid(AndroidClass android) {
        this.android = android;
    }

    /**
     * A non-static inner class, so each instance keeps a hidden reference to its enclosing
     * ResponseServerStatus and must be created as outer.new AndroidClass(). When serialized, it
     * carries that outer object along.
     */
    public class AndroidClass implements Serializable {
        /**
         * All six ints default to 0 when not set.
         */
        private int live_version_client;
        private int force_live_version_client;
        private int live_version_company;
        private int force_live_version_company;
        private int client;
        private int company;

        public int getLive_version_client() {
            return live_version_client;
        }

        public void setLive_version_client(int live_version_client) {
            this.live_version_client = live_version_client;
        }

        public int getForce_live_version_client() {
            return force_live_version_client;
        }

        public void setForce_live_version_client(int force_live_version_client) {
            this.force_live_version_client = force_live_version_client;
        }

        public int getLive_version_company() {
            return live_version_company;
        }

        public void setLive_version_company(int live_version_company) {
            this.live_version_company = live_version_company;
        }

        public int getForce_live_version_company() {
            return force_live_version_company;
        }

        public void setForce_live_version_company(int force_live_version_company) {
            this.force_live_version_company = force_live_version_company;
        }

        public int getClient() {
            return client;
        }

        public void setClient(int client) {
            this.client = client;
        }

        public int getCompany() {
            return company;
        }

        public void setCompany(int company) {
            this.company = company;
        }
    }

}
