// Stand-in for Chartboost's com.chartboost.sdk.Networking.requests.models.MediationModel: only the members this project's code uses.
package com.chartboost.sdk.Networking.requests.models;

public class MediationModel {
}
