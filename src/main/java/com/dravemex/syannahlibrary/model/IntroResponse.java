/*
 * Mirrors a category's intro page reply so Gson can fill it by field name, which means the
 * snake_case names must match the reply's keys exactly. The Intro's lists start empty and
 * rating_count starts at "0", and Gson runs the implicit no-argument constructor first. A key
 * missing from the reply therefore leaves an empty list or "0" rather than null, while a key sent
 * as an explicit null still sets null.
 */
package com.dravemex.syannahlibrary.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of GET /api/get-intros-by-category/{id}: a category's intro page (slides, promises,
 * how-it-works steps and reviews in both languages).
 */
public class IntroResponse {
    /**
     * Repeats the success and message fields of Response instead of extending it, so this class
     * has its own getters for them and no setters.
     */
    private int success;
    private String message;
    private Intro intro;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Intro getIntro() {
        return intro;
    }

    /**
     * The page content, with each list in the server's order; reviews arrive as two separate
     * lists, one per language, unlike Promise and Work, which carry both texts in one entry.
     */
    public static class Intro {
        private ArrayList<Files> files = new ArrayList<>();
        /**
         * Kept as a string, not a number, so it can be shown as it stands; it must be parsed
         * before any arithmetic.
         */
        private String rating_count = "0";
        private ArrayList<Promise> promises = new ArrayList<>();
        private ArrayList<Work> works = new ArrayList<>();
        private ArrayList<Ratings> rating_en = new ArrayList<>();
        private ArrayList<Ratings> rating_ar = new ArrayList<>();

        public ArrayList<Files> getFiles() {
            return files;
        }

        public String getRating_count() {
            return rating_count;
        }

        public ArrayList<Promise> getPromises() {
            return promises;
        }

        public ArrayList<Work> getWorks() {
            return works;
        }

        public ArrayList<Ratings> getRating_en() {
            return rating_en;
        }

        public ArrayList<Ratings> getRating_ar() {
            return rating_ar;
        }
    }

    /** A slide: an image with a title and description in both languages. */
    public static class Files implements Serializable {
        /**
         * Files is the only nested type that is Serializable, so a slide can be put into an Intent
         * or Bundle whole; the others would first need converting.
         */
        private String file;
        private String title;
        private String title_ar;
        private String desc;
        private String desc_ar;

        public String getFile() {
            return file;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_ar() {
            return title_ar;
        }

        public String getDesc() {
            return desc;
        }

        public String getDesc_ar() {
            return desc_ar;
        }
    }

    /**
     * Each promise holds an icon reference and its text in both languages; getTextEn and getTextAr
     * read the text_en and text_ar keys.
     */
    public static class Promise {
        private String icon;
        private String text_en;
        private String text_ar;

        public String getIcon() {
            return icon;
        }

        public String getTextEn() {
            return text_en;
        }

        public String getTextAr() {
            return text_ar;
        }
    }

    /**
     * One how-it-works step; step stays the string the reply gives, so ordering by it is textual
     * unless it is parsed.
     */
    public static class Work {
        private String step;
        private String text_en;
        private String text_ar;

        public String getStep() {
            return step;
        }

        public String getTextEn() {
            return text_en;
        }

        public String getTextAr() {
            return text_ar;
        }
    }

    public static class Ratings {
        private String cat_image;
        private String cat_title;
        private String comment;
        private String rate_date;
        /**
         * Starts as "0", so a review without a rating value shows zero rather than null.
         */
        private String rate_value = "0";

        public String getCat_image() {
            return cat_image;
        }

        public String getCat_title() {
            return cat_title;
        }

        public String getComment() {
            return comment;
        }

        public String getRate_date() {
            return rate_date;
        }

        public String getRate_value() {
            return rate_value;
        }
    }
}
