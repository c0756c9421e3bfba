// Stand-in for Ogury Presage (legacy)'s io.presage.common.network.models.RewardItem: only the members this project's code uses.
package io.presage.common.network.models;

public class RewardItem {
}
