// Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback (not served here):
// where a profile install's result code and diagnostics are reported.
package profile;

public interface InstallDiagnostics {
    void logResultCode(int resultCode, Object data);

    void logCompressedProfile();
}
