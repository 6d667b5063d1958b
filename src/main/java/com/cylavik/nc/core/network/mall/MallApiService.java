package com.cylavik.nc.core.network.mall;

public interface MallApiService {
}
