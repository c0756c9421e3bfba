// Stand-in for ExploreStack protobuf's com.explorestack.protobuf.adcom.Ad: only the members this project's code uses.
package com.explorestack.protobuf.adcom;

public class Ad {
    public java.util.List<Object> adomain = new java.util.ArrayList<>();
    public Object getAdomain(int index) { return adomain.get(index); }
    public java.util.List<Object> bundle = new java.util.ArrayList<>();
    public Object getBundle(int index) { return bundle.get(index); }
    /**
     * Fields left unset give null here, whereas generated protobuf getters give a default instance
     * or empty value, never null.
     */
    public Object display;
    public Object getDisplay() { return display; }
    public Object extProtoList;
    public Object getExtProtoList() { return extProtoList; }
    public Object id;
    public Object getId() { return id; }
    public Object video;
    public Object getVideo() { return video; }
    public static class Display {
        public Object adm;
        public Object getAdm() { return adm; }
        public Object banner;
        public Object getBanner() { return banner; }
    }
    public static class Video {
        public Object adm;
        public Object getAdm() { return adm; }
    }
}
