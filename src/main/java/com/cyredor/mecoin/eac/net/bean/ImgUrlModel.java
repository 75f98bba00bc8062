/*
 * Pairs a file URL with a file host, both plain strings that stay null until set; FileHost is
 * declared last, which Java allows.
 */
package com.cyredor.mecoin.eac.net.bean;

public class ImgUrlModel {
    private String FileUrl;

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public String getFileHost() {
        return FileHost;
    }

    public void setFileHost(String fileHost) {
        FileHost = fileHost;
    }

    private String FileHost;
}
