// Stand-in for the JW Player SDK's caption track and its builder.
package com.longtailvideo.jwplayer.media.captions;

public class Caption {

    private final String file;
    private final String label;
    private final boolean isDefault;
    private final CaptionType kind;

    private Caption(Builder builder) {
        file = builder.file;
        label = builder.label;
        isDefault = builder.isDefault;
        kind = builder.kind;
    }

    public String getFile() {
        return file;
    }

    public String getLabel() {
        return label;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public static class Builder {
        private String file;
        private String label;
        private boolean isDefault;
        private CaptionType kind = CaptionType.CAPTIONS;

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder isdefault(boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public Builder kind(CaptionType kind) {
            this.kind = kind;
            return this;
        }

        public Caption build() {
            return new Caption(this);
        }
    }
}
