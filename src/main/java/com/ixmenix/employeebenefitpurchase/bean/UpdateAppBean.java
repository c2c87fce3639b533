/*
 * Carries the version-check reply: a mark string and the latest release with its integer version,
 * download url, description and name. mark, latest and version have no setters, so only code that
 * writes the fields directly, such as a reflection-based JSON reader, can fill them. A reply
 * without latest leaves getLatest returning null.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to POST /app/version/check.
 */
public class UpdateAppBean {

    private String mark;
    private UpdateAppBean.LatestBean latest;

    public String getMark() {
        return mark;
    }

    public UpdateAppBean.LatestBean getLatest() {
        return latest;
    }

    public static class LatestBean {

        private int version;
        private String url;
        private String description;
        private String name;

        public int getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
