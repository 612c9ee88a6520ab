/*
 * Holds a mutable name and token pair through public fields and matching getters and setters. Both
 * values start as null until they are set.
 */
package app.auth;

public class AuthInfo
{
  public String name = null;
  public String token = null;

  public String getToken()
  {
    return this.token;
  }

  public String getName()
  {
    return this.name;
  }

  public void setToken(String paramString)
  {
    this.token = paramString;
  }

  public void setName(String paramString)
  {
    this.name = paramString;
  }
}
