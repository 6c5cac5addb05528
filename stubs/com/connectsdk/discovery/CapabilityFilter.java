// Stand-in for Connect SDK's CapabilityFilter: capabilities a TV must all have; "X.Any" matches any capability of X.
package com.connectsdk.discovery;

import java.util.Arrays;
import java.util.List;

public class CapabilityFilter {
    private final List<String> capabilities;

    public CapabilityFilter(String... capabilities) {
        this.capabilities = Arrays.asList(capabilities);
    }

    boolean matches(List<String> available) {
        for (String capability : capabilities) {
            if (capability.endsWith(".Any")) {
                String prefix = capability.substring(0, capability.length() - 3);
                boolean found = false;
                for (String item : available) {
                    if (item.startsWith(prefix)) {
                        found = true;
                        break;
                    }
                }
                if (!found) return false;
            } else if (!available.contains(capability)) {
                return false;
            }
        }
        return true;
    }
}
