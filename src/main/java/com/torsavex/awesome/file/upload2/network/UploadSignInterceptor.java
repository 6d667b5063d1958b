package com.torsavex.awesome.file.upload2.network;

import com.torsavex.awesome.network.SignInterceptor;

/**
 * Signs the storage requests of UploadRequestV2 (SignInterceptor with its default header and
 * parameters).
 */
class UploadSignInterceptor extends SignInterceptor {
}
