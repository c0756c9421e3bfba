// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.foundation.entity.CampaignUnit: only the members this project's code uses.
package com.mbridge.msdk.foundation.entity;

public class CampaignUnit {
}
