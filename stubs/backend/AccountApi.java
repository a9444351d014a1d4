// Part of the stand-in backend (see Backend): the paths of registering, passwords, phones, majors and hospitals.
package backend;

class AccountApi {
    static void register(final Backend b) {
    }
}
