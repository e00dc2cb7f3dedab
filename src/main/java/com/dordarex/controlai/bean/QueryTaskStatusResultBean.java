package com.dordarex.controlai.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryTaskStatusResultBean {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("result")
        private ResultDTO result;
        @SerializedName("status")
        private int status;

        public String getId() {
            return id;
        }

        public ResultDTO getResult() {
            return result;
        }

        public int getStatus() {
            return status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setResult(ResultDTO result) {
            this.result = result;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public static class ResultDTO {
            @SerializedName("data")
            private ResultDataDTO data;

            public ResultDataDTO getData() {
                return data;
            }

            public void setData(ResultDataDTO data) {
                this.data = data;
            }

            public static class ResultDataDTO {
                @SerializedName("domain")
                private String domain;
                @SerializedName("images")
                private List<String> images;

                public String getDomain() {
                    return domain;
                }

                public List<String> getImages() {
                    return images;
                }

                public void setDomain(String domain) {
                    this.domain = domain;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }
            }
        }
    }
}
