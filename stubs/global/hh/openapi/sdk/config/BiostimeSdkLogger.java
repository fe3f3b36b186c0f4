// Stand-in for the logger interface of the outside "global.hh.openapi" SDK (not on Maven Central):
// the SDK reports its messages through an implementation of this interface.
package global.hh.openapi.sdk.config;

public interface BiostimeSdkLogger {

    void info(String message);

    void error(String message);
}
