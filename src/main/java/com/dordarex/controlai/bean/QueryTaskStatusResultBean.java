package com.dordarex.controlai.bean;

import json.JsonName;

import java.util.List;

public class QueryTaskStatusResultBean {
    @JsonName("code")
    private int code;
    @JsonName("data")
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
        @JsonName("id")
        private String id;
        @JsonName("result")
        private ResultDTO result;
        @JsonName("status")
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
            @JsonName("data")
            private ResultDataDTO data;

            public ResultDataDTO getData() {
                return data;
            }

            public void setData(ResultDataDTO data) {
                this.data = data;
            }

            public static class ResultDataDTO {
                @JsonName("domain")
                private String domain;
                @JsonName("images")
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
