// Part of the stand-in backend (see Backend): the paths of the main screen and its tabs: home, help, course plan; hot news and videos; messages.
package backend;

class HomeApi {
    static void register(final Backend b) {
    }
}
