// Stand-in for the Tencent IM SDK type V2TIMSoundElem, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMSoundElem extends V2TIMElem
{
    public String uuid;
    public int dataSize;
    public int duration;
    public String path;
    /// Where downloadSound reads the sound from.
    public String url;

    public String getUUID()
    {
        return this.uuid;
    }

    public int getDataSize()
    {
        return this.dataSize;
    }

    public int getDuration()
    {
        return this.duration;
    }

    public String getPath()
    {
        return this.path;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback)
    {
        V2TIMElem.download(this.url, path, callback);
    }
}
