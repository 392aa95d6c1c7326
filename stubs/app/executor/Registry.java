// Stand-in for the library interface that ComponentRegistry implements; ComponentRegistry uses
// none of its members.
package app.executor;

public interface Registry {
}
