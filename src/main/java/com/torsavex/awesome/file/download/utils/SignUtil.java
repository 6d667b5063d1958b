/*
 * Builds the Authorization value for a request. Method, content type, date, sorted lowercase
 * headers, and the path with sorted query and form parameters form a canonical string.
 * RequestEncryptUtil signs it with the manager's secret key, and the access key plus a colon is
 * put in front. A JSON completed_parts value is first rewritten into part_number/etag pairs
 * ordered by part number, so the signature does not depend on how the parts were listed.
 */
package com.torsavex.awesome.file.download.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.torsavex.awesome.file.download.DownLoadManager;
import com.torsavex.awesome.file.download.model.CompletedParts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 签名认证方式
 */
public class SignUtil {

	private final static String TAG = SignUtil.class.getSimpleName();

	/**
	 * 计算后的Authorization
	 */
	public static String authorizationString(String method, String contentType, String dateString, String requestPath, Map<String,String> headers, Map<String,String> queryParams, Map<String,String> formParams) {

		// If signing fails, getEncrypt returns null and StringBuilder appends it as "AK:null".
		return new StringBuilder(DownLoadManager.getInstance().getAccessKey()).append(":").append(stringToSign(method, contentType, dateString, requestPath, headers, queryParams, formParams)).toString();
	}

	/**
	 * 签名Authorization
	 */
	public static String stringToSign(String method, String contentType, String dateString, String requestPath, Map<String,String> headers, Map<String,String> queryParams, Map<String,String> formParams) {
		// With no headers the text reads "GET\n<type>\n<date>\n/path?a=1&b=2". Each header line
		// ends in "\n", but the resource part does not.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(method);
		stringBuffer.append("\n");
		stringBuffer.append(contentType);
		stringBuffer.append("\n");
		stringBuffer.append(dateString);
		stringBuffer.append("\n");
		String headerString = getCanonicalizedHeaders(headers);
		if (!TextUtils.isEmpty(headerString)) {
			stringBuffer.append(headerString);
		}
		String resourceString = getCanonicalizedResource(requestPath, queryParams, formParams);
		if (!TextUtils.isEmpty(resourceString)) {
			stringBuffer.append(resourceString);
		}
		return RequestEncryptUtil.getEncrypt(DownLoadManager.getInstance().getSecretKey(), stringBuffer.toString());
	}

	/**
	 * 签名Header
	 * 以HttpHeader中的作为参数，按照字典顺序排列
	 */
	public static String getCanonicalizedHeaders(Map<String,String> headers) {
		// Empty or null headers add nothing to the signed text.
		if (headers == null || headers.isEmpty()) {
			return "";
		}
		Iterator<String> iterator = headers.keySet().iterator();

		List<String> headerKeyList = new ArrayList<String>();
		Map<String,String> headerMap = new HashMap<String,String>();
		while (iterator.hasNext()) {
			String keyString = iterator.next();
			String value = headers.get(keyString);
			// Keys are lowercased, so "Host" and "host" collide, and whichever the iterator
			// reaches last supplies the value.
			headerMap.put(keyString.toLowerCase(), value);
			headerKeyList.add(keyString.toLowerCase());
		}
		Collections.sort(headerKeyList);
		StringBuffer sort = new StringBuffer();
		for (int i = 0; i < headerKeyList.size(); i++) {
			String headerKey = headerKeyList.get(i);
			sort.append(headerKey);
			sort.append(":");
			sort.append(headerMap.get(headerKey));
			sort.append("\n");
		}

		return sort.toString();
	}

	/**
	 * 签名query和form参数
	 * query和form参数按照字典顺序排列
	 */
	public static String getCanonicalizedResource(String requestPath, Map<String,String> queryParams, Map<String,String> formParams) {
		StringBuffer canonicalizedResource = new StringBuffer().append(requestPath);


		Map<String,String> allParams = new HashMap<String,String>();
		if(queryParams!=null) {
			allParams.putAll(queryParams);
		}
		if(formParams!=null) {
			// Form values are added after query values, so for the same name the form wins: query
			// a=1 with form a=2 signs "a=2".
			allParams.putAll(formParams);
		}

		if(allParams.isEmpty()){
			// With no parameters, the path is returned alone, without a "?".
			return requestPath;
		}
		Iterator<String> iterator = allParams.keySet().iterator();
		List<String> paramKeyList = new ArrayList<String>();
		while (iterator.hasNext()) {

			String string = iterator.next();

			paramKeyList.add(string);

		}
		Collections.sort(paramKeyList);
		StringBuffer sqreqParamString = new StringBuffer();
		for(int i = 0; i < paramKeyList.size(); i++) {
			String key = paramKeyList.get(i);
			sqreqParamString.append(key);
			sqreqParamString.append("=");
			String value = allParams.get(key);

			// Only the completed_parts value is rewritten; all other values are signed as given.
			if(key.equals("completed_parts")){
				value = getCompletedPartsSortValue(value);
			}

			sqreqParamString.append(value);
			sqreqParamString.append("&");
		}
		// Drops the trailing "&", turning "a=1&b=2&" into "a=1&b=2". This always leaves at least
		// one pair, because allParams is non-empty here.
		String realRequirementParam = sqreqParamString.substring(0,sqreqParamString.length()-1);
		return canonicalizedResource.append("?").append(realRequirementParam).toString();

	}

	/**
	 * 处理CompletedParts：按part_number排序后拼接
	 */
	private static String getCompletedPartsSortValue(String completedParts) {

		StringBuffer stringBuffer = new StringBuffer();
		// A null or empty parsed list returns "".
		List<CompletedParts> partsList = JSON.parseArray(completedParts, CompletedParts.class);
		if (partsList != null && !partsList.isEmpty()) {

			Collections.sort(partsList, new Comparator<CompletedParts>() {

				@Override
				public int compare(CompletedParts o1, CompletedParts o2) {
					// Orders parts by ascending part number, with null entries placed last.
					if (o1 == null && o2 == null) {
						return 0;
					}
					if (o1 == null) {
						return 1;
					}
					if (o2 == null) {
						return -1;
					}
					long partNumber1 = o1.getPartNumber();
					long partNumber2 = o2.getPartNumber();
					if (partNumber1 > partNumber2) {
						return 1;
					} else if (partNumber1 == partNumber2) {
						return 0;
					} else {
						return -1;
					}

				}

			});

			for (CompletedParts parts : partsList) {

				stringBuffer.append("part_number");
				// Parts [{2,"y"},{1,"x"}] give "part_number=1&etag=x&part_number=2&etag=y" once
				// the trailing "&" is cut.
				stringBuffer.append("=" + parts.getPartNumber());
				stringBuffer.append("&");
				stringBuffer.append("etag");
				stringBuffer.append("=");
				stringBuffer.append(parts.getTag());
				stringBuffer.append("&");
			}
			return stringBuffer.substring(0, stringBuffer.length() - 1);
		}
		return "";

	}
}
