package com.dordarex.controlai.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelsBean {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        @SerializedName("domain")
        private String domain;
        @SerializedName("models")
        private List<ModelsDTO> models;

        public String getDomain() {
            return domain;
        }

        public List<ModelsDTO> getModels() {
            return models;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setModels(List<ModelsDTO> models) {
            this.models = models;
        }

        public static class ModelsDTO {
            @SerializedName("icon")
            private String icon;
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
