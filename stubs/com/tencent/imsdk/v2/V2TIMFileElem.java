// Stand-in for the Tencent IM SDK type V2TIMFileElem, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMFileElem extends V2TIMElem
{
    public String uuid;
    public String fileName;
    public int fileSize;
    public String path;
    /// Where downloadFile reads the file from.
    public String url;

    public String getUUID()
    {
        return this.uuid;
    }

    public String getFileName()
    {
        return this.fileName;
    }

    public int getFileSize()
    {
        return this.fileSize;
    }

    public String getPath()
    {
        return this.path;
    }

    public void downloadFile(String path, V2TIMDownloadCallback callback)
    {
        V2TIMElem.download(this.url, path, callback);
    }
}
