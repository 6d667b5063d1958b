package com.cylavik.nc.core.network.model;

/**
 * One request and its response as the network-collect interceptors record them; the records are
 * handed to the debug pages as JSON, under these field names.
 */
public class NetWorkCollectModel {
    private NetRequestModel netRequestModel;
    private NetResponseModel netResponseModel;
    /** Milliseconds that chain.proceed took. */
    private long expendTime;

    public void setNetRequestModel(NetRequestModel netRequestModel) {
        this.netRequestModel = netRequestModel;
    }

    public void setNetResponseModel(NetResponseModel netResponseModel) {
        this.netResponseModel = netResponseModel;
    }

    public void setExpendTime(long expendTime) {
        this.expendTime = expendTime;
    }

    public static class NetRequestModel {
        private RequestHeader header;
        private String queryParams;
        private String requestBody;

        public void setHeader(RequestHeader header) {
            this.header = header;
        }

        public void setQueryParams(String queryParams) {
            this.queryParams = queryParams;
        }

        public void setRequestBody(String requestBody) {
            this.requestBody = requestBody;
        }
    }

    public static class RequestHeader {
        private String host;
        private String method;
        private String path;

        public void setHost(String host) {
            this.host = host;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    public static class NetResponseModel {
        private ResponseHeader header;
        private String content;

        public void setHeader(ResponseHeader header) {
            this.header = header;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class ResponseHeader {
        private int httpCode;
        private String contentType;

        public void setHttpCode(int httpCode) {
            this.httpCode = httpCode;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }
    }
}
