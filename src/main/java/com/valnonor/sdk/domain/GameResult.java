/*
 * Holds one page of game results: total_page and now_page give the paging position, and lists
 * holds the game entries. The getters and setters store and return values without checks, so unset
 * ints read as 0 and lists stays null until setLists is called.
 */
package com.valnonor.sdk.domain;

import java.util.List;

public class GameResult {
    private int total_page;
    private int now_page;
    private List<ListsBean> lists;

    public int getTotal_page() {
        return total_page;
    }

    public int getNow_page() {
        return now_page;
    }

    /**
     * Returns the stored list reference, so the caller shares it with this object.
     */
    public List<ListsBean> getLists() {
        return lists;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * One game entry, with text fields held as given and a plain int download count.
     */
    public static class ListsBean {
        private int id;
        private String gametype;
        private String gamename;
        private String url;
        private String excerpt;
        private String pic1;
        /**
         * An int, so a count above 2147483647 cannot be held.
         */
        private int downloadnum;

        public int getId() {
            return id;
        }

        public String getGametype() {
            return gametype;
        }

        public String getGamename() {
            return gamename;
        }

        public String getUrl() {
            return url;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public String getPic1() {
            return pic1;
        }

        public int getDownloadnum() {
            return downloadnum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setGametype(String gametype) {
            this.gametype = gametype;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setExcerpt(String excerpt) {
            this.excerpt = excerpt;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public void setDownloadnum(int downloadnum) {
            this.downloadnum = downloadnum;
        }
    }
}
