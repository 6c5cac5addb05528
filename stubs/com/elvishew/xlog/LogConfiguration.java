// Stand-in for xlog's LogConfiguration (the tag).
package com.elvishew.xlog;

public class LogConfiguration {
    final String tag;

    private LogConfiguration(String tag) {
        this.tag = tag;
    }

    /**
     * Only the tag can be set on this stub's builder; xlog's own builder also takes a log level
     * and other output options.
     */
    public static class Builder {
        private String tag = "X-LOG";

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogConfiguration build() {
            return new LogConfiguration(tag);
        }
    }
}
