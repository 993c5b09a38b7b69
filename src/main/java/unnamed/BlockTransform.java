package unnamed;

/**
 * The one step that BitsliceTransform, StateMixer and PermutationRound share: each rewrites its
 * CipherState in place.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
