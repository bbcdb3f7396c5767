package json;

/**
 * Decides whether access is allowed, blocked, or left undecided.
 */
public interface AccessPolicy {
  /**
   * The outcomes a policy can return. INDECISIVE means this policy takes neither side.
   */
  enum Decision {
    ALLOW, INDECISIVE, BLOCK_INACCESSIBLE, BLOCK_ALL,
  }

  Decision getDecision();
}
