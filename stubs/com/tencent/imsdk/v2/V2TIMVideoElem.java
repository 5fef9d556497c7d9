// Stand-in for the Tencent IM SDK type V2TIMVideoElem, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

/**
 * Holds snapshot and video metadata in public fields returned by getters; both download methods
 * pass their stored URL, the target path and the callback to V2TIMElem.download.
 */
public class V2TIMVideoElem extends V2TIMElem
{
    public String snapshotUUID;
    public int snapshotSize;
    public int snapshotWidth;
    public int snapshotHeight;
    public String snapshotPath;
    /// Where downloadSnapshot reads the snapshot from.
    public String snapshotUrl;
    public String videoUUID;
    public int videoSize;
    public int duration;
    public String videoPath;
    /// Where downloadVideo reads the video from.
    public String videoUrl;

    public String getSnapshotUUID()
    {
        return this.snapshotUUID;
    }

    public int getSnapshotSize()
    {
        return this.snapshotSize;
    }

    public int getSnapshotWidth()
    {
        return this.snapshotWidth;
    }

    public int getSnapshotHeight()
    {
        return this.snapshotHeight;
    }

    public String getSnapshotPath()
    {
        return this.snapshotPath;
    }

    public String getVideoUUID()
    {
        return this.videoUUID;
    }

    public int getVideoSize()
    {
        return this.videoSize;
    }

    public int getDuration()
    {
        return this.duration;
    }

    public String getVideoPath()
    {
        return this.videoPath;
    }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback)
    {
        V2TIMElem.download(this.snapshotUrl, path, callback);
    }

    public void downloadVideo(String path, V2TIMDownloadCallback callback)
    {
        V2TIMElem.download(this.videoUrl, path, callback);
    }
}
