// Stand-in for Google Play services' DynamiteModule.VersionPolicy.SelectionResult: the versions found
// and the choice made (-1 local, 1 remote, 0 none).
package dynamite;

public class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
