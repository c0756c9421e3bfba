// Stand-in for Yandex Mobile Ads (com.monetization)'s com.monetization.ads.base.model.reward.RewardData: only the members this project's code uses.
package com.monetization.ads.base.model.reward;

public class RewardData {
}
