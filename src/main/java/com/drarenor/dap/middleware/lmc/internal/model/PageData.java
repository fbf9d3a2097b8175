package com.drarenor.dap.middleware.lmc.internal.model;

import java.util.List;

/**
 * One page of a query: its records, the count of all matches, the page number and size.
 */
public class PageData<T> {

    private int pageNum;

    private int pageSize;

    /**
     * Count over all pages, e.g. total 45 with pageSize 20 gives 3 pages.
     */
    private long total;

    /**
     * Stays null when the reply has no list.
     */
    private List<T> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
