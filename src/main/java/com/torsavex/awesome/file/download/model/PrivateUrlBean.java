package com.torsavex.awesome.file.download.model;

/**
 * Answer of fileHelp/getUrl: the protected download url of a private file.
 */
public class PrivateUrlBean {

    public String url;
}
