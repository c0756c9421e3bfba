// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.foundation.fragment.BaseFragment: only the members this project's code uses.
package com.mbridge.msdk.foundation.fragment;

public class BaseFragment {
}
