package oracle.cha.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Forwards every call to getProxied() by reflection; on a connection error it calls recover() and
 * repeats the call. Errors are classified by the cause of the thrown exception.
 */
abstract class SuperProxy implements InvocationHandler {

   private static final Logger logger = Logger.getLogger(SuperProxy.class.getName());

   private static final int MAX_RETRY = 5;
   private static final int RETRY_INTERVAL_MS = 5000;

   /**
    * returns the proxied object
    * @return Object
    */
   abstract Object getProxied();

   /**
    * recover method attempts reconnect
    * @throws Exception
    */
   abstract void recover() throws Exception;

   /**
    * A unique-constraint error from recover() counts as recovered, and a connection error is
    * retried after a pause, MAX_RETRY times at most. Other errors, and the last connection error,
    * are rethrown; those of a replayed call as their cause, not as the wrapping exception.
    */
   private void recoverWithRetry() throws Throwable {
      logger.info("recovering from a connection failure");
      int retry = 0;
      while (true) {
         Throwable cause = null;
         try {
            recover();
         }
         catch (Exception e) {
            cause = e instanceof InvocationTargetException ? e.getCause() : e;
            SQLError sqlError = new SQLError(cause);
            if (sqlError.isConnectionError()) {
               logger.fine("connection error");
               if (retry++ < MAX_RETRY) {
                  logger.log(Level.FINE, "retry count : {0}", retry);
                  Thread.sleep(RETRY_INTERVAL_MS);
                  continue;
               }
               else {
                  throw cause;
               }
            }
            else if (sqlError.isUniqueConstraintError()) {
               // a unique constraint violation is not treated as a failure of the recovery
               return;
            }
            else {
               throw cause;
            }
         }
         return;
      }
   }

   @Override
   public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      if (logger.isLoggable(Level.FINEST)) {
         logger.log(Level.FINEST, "method :{0}", method.getName());
      }

      int retry = 0;
      while (true) {
         Throwable cause = null;
         try {
            return method.invoke(getProxied(), args);
         }
         catch (Exception e) {
            // exceptions not thrown by the proxied method itself are logged in full
            if (!(e instanceof InvocationTargetException)) {
               logger.log(Level.WARNING, "original exception: " + e, e);
            }
            // For InvocationTargetException the cause is the proxied method's own exception.
            cause = e.getCause();
            SQLError sqlError = new SQLError(cause);
            if (sqlError.isConnectionError()) {
               logger.fine("connection error");
               ConnectionFactory cf = ConnectionFactory.getInstance();
               // Remote databases are marked offline on every connection error, including the one
               // finally rethrown.
               if (cf.isRemoteDB()) {
                  cf.setOffline();
               }

               // Allows 5 recoveries, so the call runs at most 6 times; the sixth connection error
               // is rethrown.
               if (retry++ < MAX_RETRY) {
                  logger.log(Level.FINE, "retrying : {0}", retry);
                  recoverWithRetry();
               }
               else {
                  throw cause;
               }
            }
            else if (sqlError.isUniqueConstraintError()) {
               // On the first attempt a duplicate is a real error. After a recovery the earlier
               // attempt may already have taken effect, so the repeat returns null.
               if (retry == 0) {
                  throw cause;
               }
               // a unique constraint violation after a retry is ignored
               return null;
            }
            else {
               throw cause;
            }
         }
      }
   }

   void log(String text, Method method, Object[] args) {
      if (logger.isLoggable(Level.FINEST)) {
         Object firstArg = null;
         if (args != null && args.length >= 1) {
            firstArg = args[0];
         }
         else {
            firstArg = new String("");
         }
         logger.log(Level.FINEST, "{0} : {1}({2} ...)", new Object[] {text, method.getName(), firstArg});
      }
   }

   static class MethodCall {
      Method method;
      Object[] args;

      MethodCall(Method method, Object[] args) {
         this.method = method;
         this.args = args;
      }
   }

}
