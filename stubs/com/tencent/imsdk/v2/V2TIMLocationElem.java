// Stand-in for the Tencent IM SDK type V2TIMLocationElem, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

public class V2TIMLocationElem extends V2TIMElem
{
    public String desc;
    public double longitude;
    public double latitude;

    public String getDesc()
    {
        return this.desc;
    }

    public double getLongitude()
    {
        return this.longitude;
    }

    public double getLatitude()
    {
        return this.latitude;
    }
}
