/*
 * Splits a list into fixed-size pages that wrap around to the start; e.g. five items with pageSize
 * 2 give items 4 and 0 on page 2. When pageSize covers the whole list, every page is the list
 * itself.
 */
package com.cylavik.im.dealersdk.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环分布
 */
public class CircularPagingList<T> {

    private List<T> data;
    private int pageSize;

    public CircularPagingList(List<T> data,int pageSize){
        this.data = data;
        this.pageSize = pageSize;
    }

    public List<T> getPage(int page){
        if( pageSize >= data.size()){
            return data;
        } else {
            List<T> list = new ArrayList<>();
            for(int i=0;i<pageSize;i++){
                int start = (page * pageSize + i) % data.size();
                list.add(data.get(start));
            }
            return list;
        }

    }
}
