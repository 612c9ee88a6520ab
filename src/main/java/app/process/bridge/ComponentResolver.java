/*
 * Turns a ComponentInfo into a list of ComponentEntry objects, one for each name whose creation
 * returns non-null. Activity and service names both go through createComponent, while provider
 * names go through createProvider. Each call gets the process name, null, the name and the flags
 * from the info. A null info or an unmatched type yields an empty list rather than null.
 */
package app.process.bridge;

import java.util.ArrayList;
import java.util.List;

import components.ComponentInfo;

public class ComponentResolver {

    public static List<ComponentEntry> resolveComponents(ComponentInfo info) {
        String[] componentNames;
        List<ComponentEntry> componentEntries = new ArrayList<>();
        // A null info skips the switch, so callers still get an empty list.
        if (info != null) {
            switch (info.getType()) {
                case ACTIVITY:
                    componentNames = info.getNames();
                    for (String activityName : componentNames) {
                        // A null result is dropped, so the list can be shorter than getNames().
                        ComponentEntry componentEntry = ComponentEntry.createComponent(
                                info.getProcessName(), null, activityName, info.getFlags());
                        if (componentEntry != null) {
                            componentEntries.add(componentEntry);
                        }
                    }
                    break;
                case SERVICE:
                    componentNames = info.getNames();
                    for (String serviceName : componentNames) {
                        ComponentEntry componentEntry = ComponentEntry.createComponent(
                                info.getProcessName(), null, serviceName, info.getFlags());
                        if (componentEntry != null) {
                            componentEntries.add(componentEntry);
                        }
                    }
                    break;
                case PROVIDER:
                    componentNames = info.getNames();
                    for (String providerInfo : componentNames) {
                        // Only the provider branch uses createProvider; its arguments match the
                        // other two branches.
                        ComponentEntry componentEntry = ComponentEntry.createProvider(
                                info.getProcessName(), null, providerInfo, info.getFlags());
                        if (componentEntry != null) {
                            componentEntries.add(componentEntry);
                        }
                    }
                    break;
                // Any other type adds nothing.
                default:
                    break;
            }
        }
        return componentEntries;
    }
}
