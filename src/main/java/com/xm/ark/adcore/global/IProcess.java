/*
 * Shared constant set of known names, filled once when the interface is initialized; the HashSet
 * itself stays mutable.
 */
package com.xm.ark.adcore.global;

import com.obraren.step_obraren.StringHelper;

import java.util.HashSet;
import java.util.Set;

public interface IProcess {
    Set<String> knownNames = new HashSet<String>() {{
        add(StringHelper.getString(""));
        add(StringHelper.getString(""));
        add(StringHelper.getString(""));
    }};
}
