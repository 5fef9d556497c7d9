// Stand-in for the Tencent IM SDK type V2TIMUserFullInfo, written from what RYIMDataModel calls.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

/**
 * Getters return public fields set directly; custom info starts as an empty map.
 */
public class V2TIMUserFullInfo extends V2TIMUserInfo
{
    public String selfSignature;
    public int gender;
    public int role;
    public int level;
    public long birthday;
    public int allowType;
    public Map<String, byte[]> customInfo = new HashMap<>();

    public String getSelfSignature()
    {
        return this.selfSignature;
    }

    public int getGender()
    {
        return this.gender;
    }

    public int getRole()
    {
        return this.role;
    }

    public int getLevel()
    {
        return this.level;
    }

    public long getBirthday()
    {
        return this.birthday;
    }

    public int getAllowType()
    {
        return this.allowType;
    }

    public Map<String, byte[]> getCustomInfo()
    {
        return this.customInfo;
    }
}
