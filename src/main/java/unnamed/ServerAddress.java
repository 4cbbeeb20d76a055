/*
 * Holds a server's host and port; TcpManager.reconnect(ServerAddress) reads both, and returns
 * false for a null address.
 */
package unnamed;

public class ServerAddress {
   @FieldMeta
   private String host;
   @FieldMeta
   private int port;

   public ServerAddress() {
   }

   public ServerAddress(String host, int port) {
      this.host = host;
      this.port = port;
   }

   public String getHost() {
      return this.host;
   }

   public void setHost(String host) {
      this.host = host;
   }

   public int getPort() {
      return this.port;
   }

   public void setPort(int port) {
      this.port = port;
   }
}
