package app.permission;

import java.util.ArrayList;
import java.util.List;

import app.web.LockFlag;
import shared.SdkInfo;

/** What the manifest declares: package, sdk, permissions, application, activities, services. */
public final class RequestState {
    public String packageName;
    public SdkInfo sdkInfo;
    public final List<PermissionInfo> permissions = new ArrayList<>();
    public LockFlag application;
    public final List<BoolHolder> activities = new ArrayList<>();
    public final List<NamedValue> services = new ArrayList<>();
}
