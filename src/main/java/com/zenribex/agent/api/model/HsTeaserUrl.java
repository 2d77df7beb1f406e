package com.zenribex.agent.api.model;

import java.io.Serializable;

public class HsTeaserUrl extends HsTeaserBase implements Serializable {

    protected String ImageUrl;
    protected String TargetUrl;

    public HsTeaserUrl() {
        super();
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getTargetUrl() {
        return TargetUrl;
    }
}
