// Stand-in for a Vungle SDK service (renamed into the package services; not served), which its locator hands out.
package services

class LocalService
