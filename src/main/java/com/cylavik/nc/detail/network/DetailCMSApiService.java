package com.cylavik.nc.detail.network;

/**
 * 车源详情CMS相关接口
 */
public interface DetailCMSApiService {

}
