// Stand-in for AndFix (com.alipay.euler.andfix, not served): keeps the paths of the patch files it is given; no code is patched.
package com.alipay.euler.andfix.patch;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PatchManager {

    private final List<String> patchPaths = new ArrayList<>();
    private String appVersion;

    public PatchManager(Context context) {
    }

    public void init(String appVersion) {
        this.appVersion = appVersion;
    }

    public void loadPatch() {
    }

    public void addPatch(String path) throws IOException {
        if (!new File(path).isFile()) {
            throw new FileNotFoundException(path);
        }
        patchPaths.add(path);
    }

    public void removeAllPatch() {
        patchPaths.clear();
    }
}
