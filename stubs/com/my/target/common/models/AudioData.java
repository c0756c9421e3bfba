// Stand-in for myTarget's com.my.target.common.models.AudioData: only the members this project's code uses.
package com.my.target.common.models;

public class AudioData {
}
