/*
 * Wraps the slider of a live room screen in one LiveRoomSliderBean field. The slider keeps both an
 * imageJson string and a typed imageVoList, and nothing here parses one into the other, so code
 * reading the images uses whichever the payload filled. Each image entry has an imageUrl and two
 * plain strings, type and data.
 */
package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;
import java.util.List;

public class LiveBannerBean implements Serializable {

    /**
     * Null until set, so callers check it before reaching the images.
     */
    private LiveRoomSliderBean liveRoomSlider;

    public LiveRoomSliderBean getLiveRoomSlider() {
        return liveRoomSlider;
    }

    public void setLiveRoomSlider(LiveRoomSliderBean liveRoomSlider) {
        this.liveRoomSlider = liveRoomSlider;
    }

    public static class LiveRoomSliderBean implements Serializable {
        /**
         * Kept as a raw string; it is not decoded here.
         */
        private String imageJson;
        private List<ImageVoListBean> imageVoList;

        public String getImageJson() {
            return imageJson;
        }

        public void setImageJson(String imageJson) {
            this.imageJson = imageJson;
        }

        public List<ImageVoListBean> getImageVoList() {
            return imageVoList;
        }

        public void setImageVoList(List<ImageVoListBean> imageVoList) {
            this.imageVoList = imageVoList;
        }

        public static class ImageVoListBean implements Serializable {
            private String imageUrl;
            /**
             * type and data are free strings; no values for them are fixed or checked in this
             * class.
             */
            private String type;
            private String data;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

        }
    }
}
