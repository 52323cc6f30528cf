package unnamed;

/**
	Functional interface of a transformation step that takes two byte arrays.
*/
interface BlockTransform
{
	/**
	Applies the transformation step.
	
	@param key 	first byte array argument
	@param block second byte array argument
	*/
	void apply(byte[] key, byte [] block);
}
