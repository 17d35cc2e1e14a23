/*
 * Holds one page of coupon results: total_page and now_page describe where the page sits, and
 * lists holds the coupon entries on it. Each class only stores values through plain getters and
 * setters, with no checks or conversions. Money and time fields are kept as strings, so callers
 * must parse them if they need numbers or dates. Unset ints read as 0 and unset references as
 * null, including lists.
 */
package com.valnonor.sdk.domain;

import java.util.List;

public class CounponResult {
    private int total_page;
    private int now_page;
    /**
     * Stays null until setLists is called, so callers must check before iterating.
     */
    private List<ListsBean> lists;

    public int getTotal_page() {
        return total_page;
    }

    public int getNow_page() {
        return now_page;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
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
     * One coupon entry; the setters store any value as given, including nulls and negative counts.
     */
    public static class ListsBean {
        private int id;
        private int gid;
        private int cid;
        private String gamename;
        private String name;
        private String agent;
        /**
         * Kept as a string, so its values are compared as text, not as a boolean.
         */
        private String is_get;
        /**
         * Amount held as text; a value such as "10.00" needs parsing before any arithmetic.
         */
        private String coupon_money;
        private String start_time;
        private String end_time;
        private String pay_money;
        private String time;
        private String pic1;
        private int total_number;
        /**
         * Nothing ties this to total_number, so remain_number greater than total_number is stored
         * without complaint.
         */
        private int remain_number;

        public int getId() {
            return id;
        }

        public int getGid() {
            return gid;
        }

        public int getCid() {
            return cid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getName() {
            return name;
        }

        public String getAgent() {
            return agent;
        }

        public String getIs_get() {
            return is_get;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getTime() {
            return time;
        }

        public String getPic1() {
            return pic1;
        }

        public int getTotal_number() {
            return total_number;
        }

        public int getRemain_number() {
            return remain_number;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public void setIs_get(String is_get) {
            this.is_get = is_get;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public void setTotal_number(int total_number) {
            this.total_number = total_number;
        }

        public void setRemain_number(int remain_number) {
            this.remain_number = remain_number;
        }
    }
}
