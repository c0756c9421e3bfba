// Stand-in for myTarget's com.my.target.common.models.VideoData: only the members this project's code uses.
package com.my.target.common.models;

public class VideoData {
}
